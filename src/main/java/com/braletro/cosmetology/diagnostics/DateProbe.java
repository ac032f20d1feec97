/*
 * Holds more stateless probes of the same kinds: Date getters, and clock checks that print one of
 * three messages depending on later readings. It also has methods that always throw a wrapped
 * RuntimeException, static "Hello" printers and empty ten-step loops. Nothing is stored between
 * calls, so each method stands alone.
 */
package com.braletro.cosmetology.diagnostics;

import java.util.Date;

public class DateProbe {

    Date currentDateSeven() {
        return new Date();
    }

    /**
     * The args array is never read, so null or an empty array behaves the same.
     */
    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first reading is taken once and compared with two later readings. The backward branch is
     * reachable only if the wall clock is set back between calls.
     */
    void checkClockSix() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEight() {
        return new Date();
    }

    public static void printHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wrapping turns the checked Exception into an unchecked one, and getCause() on the thrown
     * RuntimeException returns it.
     */
    void raiseWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNine() {
        return new Date();
    }

    public static void printHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTen() {
        return new Date();
    }

    Date currentDateEleven() {
        return new Date();
    }

    /**
     * The Date holds the milliseconds since the epoch at construction, not at later reads.
     */
    Date currentDateTwelve() {
        return new Date();
    }

    void checkClockEight() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThirteen() {
        return new Date();
    }

    void checkClockNine() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFourteen() {
        return new Date();
    }

    /**
     * Runs exactly ten empty iterations and returns nothing.
     */
    void spinTenTimesEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
