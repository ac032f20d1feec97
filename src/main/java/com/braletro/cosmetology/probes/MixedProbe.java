/*
 * Mixes the same helper kinds as the other probe classes, with no shared fields. Six methods throw
 * an unchecked wrapper around a checked exception, and six getters return a new Date. Three static
 * printers ignore their args and print Hello, three clock checks print how successive millisecond
 * readings compare, and two counting loops have empty bodies.
 */
package com.braletro.cosmetology.probes;

import java.util.Date;

public class MixedProbe {

    /**
     * The exception is thrown and caught in one block, so callers need no throws clause and
     * receive a RuntimeException whose cause message is Failed; the other five wrapping methods
     * match it.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date holding the time of allocation; the other five Date getters
     * here behave the same.
     */
    Date getFreshDate() {

        return new Date();
    }

    /**
     * Reads the clock three times. If the first two readings are equal but a tick lands before the
     * third, the forward message is printed.
     */
    void checkClockJitter() {
        long timestamp = System.currentTimeMillis();
        // Reachable only if the system clock is set back between reads.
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
     * The args array is unused; this method, printSalutation and sayGreeting only print Hello.
     */
    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    Date getDateStamp() {

        return new Date();
    }

    Date getDateValue() {
        return new Date();
    }

    
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    void raiseFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparisons and messages as checkClockJitter, as is checkClockMovement.
     */
    void checkClockSteady() {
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

    
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMovement() {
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

    Date getInstantDate() {

        return new Date();
    }

    void throwRuntimeWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    Date getLatestDate() {
        return new Date();
    }

    Date getStampedDate() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body, so nothing happens beyond the loop itself; repeatTen is
     * the same.
     */
    void spinTwice() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
