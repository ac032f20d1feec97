/*
 * Holds package-private and static helpers that share no fields. Two getters return a new Date for
 * the current moment, and eight static printers each print Hello and ignore their args. Four
 * methods throw a RuntimeException wrapping a checked exception. One clock check prints how
 * successive millisecond readings compare, and five loops have empty bodies.
 */
package com.braletro.cosmetology.probes;

import java.util.Date;

public class GreetingProbe {

    Date getNewDate() {

        return new Date();
    }

    
    /**
     * Every print method here writes the same Hello line whatever its name, and none reads args.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws unconditionally; the checked Exception is caught at once, so only the unchecked
     * wrapper escapes. raiseRuntimeFailure, throwAndWrap and rethrowAsRuntime do the same.
     */
    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    /**
     * The first test compares a second reading with the first and the else-if a third, so the
     * printed result depends on when each read lands.
     */
    void checkClockTrend() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            // should never happen
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            // may happen
            System.out.println("Time stood still!");
        } else {
            // may happen
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampNow() {
        return new Date();
    }

    
    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts to ten with an empty body and returns; busyWait, countToTen, loopTenTimes and
     * waitTenCycles are identical.
     */
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitTenCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
