/*
 * Holds package-private and static helpers that share no fields. Five clock checks print whether
 * successive millisecond readings went back, matched or moved forward, and five getters each
 * return a new Date for the current time. Three methods throw an unchecked wrapper around a
 * checked exception, and one static method prints Hello. Six counting loops have empty bodies.
 */
package com.braletro.cosmetology.probes;

import java.util.Date;

public class DateProbe {

    /**
     * The first test uses the second clock reading and the else-if a third. A tick landing between
     * them therefore prints the forward message rather than the standing-still one.
     */
    void checkClockTick() {
        long timestamp = System.currentTimeMillis();
        // Reachable only through a wall-clock adjustment between reads, because currentTimeMillis
        // follows system time.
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
     * Returns a fresh Date on each call; getDateInstant, getDateSnapshot, getDateRecord and
     * getDateMoment behave the same.
     */
    Date getDateCurrent() {
        return new Date();
    }

    Date getDateInstant() {
        return new Date();
    }

    Date getDateSnapshot() {
        return new Date();
    }

    Date getDateRecord() {

        return new Date();
    }

    /**
     * The try block throws unconditionally, so this method never returns normally. The caller gets
     * a RuntimeException whose cause carries the message Failed, as with raiseWrappedError and
     * throwAndWrapError.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    /**
     * Same check as checkClockTick; checkClockDrift, checkClockPulse and checkClockRate repeat it
     * unchanged.
     */
    void checkClockSpan() {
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

    void checkClockDrift() {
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

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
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

    void checkClockRate() {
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
     * Ignores args and prints Hello; because it is not named main, the JVM will not treat it as an
     * entry point.
     */
    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // intentionally wrap as unchecked
            throw new RuntimeException(e);
        }
    }

    Date getDateMoment() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body; pauseSix, waitSixCycles, countSix, drainCounter and
     * stallCounter are identical.
     */
    void spinSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitSixCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void drainCounter() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallCounter() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
