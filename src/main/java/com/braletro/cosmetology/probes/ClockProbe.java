/*
 * Groups small package-private and static helpers that share no fields. Clock checks compare
 * successive millisecond readings and print which way the clock moved, and getters return a new
 * Date for the current moment. One method throws a RuntimeException wrapping a checked one, Hello
 * printers ignore their arguments, and counting loops have empty bodies.
 */
package com.braletro.cosmetology.probes;

import java.util.Date;

public class ClockProbe {

    /**
     * Reads the clock up to three times. The first test compares a second reading with the first,
     * and the else-if compares a third, so "stood still" means the third reading matched the
     * first.
     */
    void checkClockDirection() {
        long timestamp = System.currentTimeMillis();
        // A later reading is smaller only if the wall clock was set back between reads, because
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time, so two calls can differ by the time
     * elapsed between them.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Same three-way comparison and messages as checkClockDirection, as are the other checkClock
     * methods in this class.
     */
    void checkClockStall() {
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

    
    /**
     * The args array is never read and the method only prints Hello; because it is not named main,
     * the JVM will not use it as an entry point.
     */
    public static void sayHello(String[] args)  {
        System.out.println("Hello");
    }

    
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        return new Date();
    }

    /**
     * The checked exception is thrown and caught in one block, so callers only ever see a
     * RuntimeException whose cause has the message Failed.
     */
    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    void checkClockForward() {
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

    void checkClockRecheck() {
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

    Date getNowDate() {

        return new Date();
    }

    void checkClockOrder() {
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

    void checkClockSkew() {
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

    Date getSystemDate() {

        return new Date();
    }

    
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns with no other effect; burnTime,
     * stallLoop, pollCycles and waitBriefly do the same.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnTime() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void pollCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
