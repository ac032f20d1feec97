/*
 * Collects self-contained methods with no shared state. Clock methods store one
 * System.currentTimeMillis() reading and compare it against later readings, printing one of three
 * messages. Other methods print Hello to standard output, return a new Date, throw a
 * RuntimeException wrapping a checked Exception, or spin through ten empty iterations.
 */
package com.braletro.cosmetology.decoy;

import java.util.Date;

public class DecoyThree {
    /**
     * The parameter looks like a main argument array, but nothing reads it; the output is Hello on
     * every call.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * currentTime is read once; the two conditions each take a fresh reading, so a reading of 2000
     * followed by 2000 and then 2000 prints the stood-still line, while 2000, 2000, 2001 reaches
     * the final else.
     */
    void checkClockStep() {
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==currentTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAdvance() {
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==currentTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==currentTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date on each call, set to the moment of construction with millisecond
     * precision.
     */
    Date currentTimestamp() {
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same result as returning new Date() directly; the local variable only names the value.
     */
    Date emitDate() {
        Date date = new Date();
        return date;
    }

    void probeClockState() {
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==currentTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void traceClockStep() {
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==currentTime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so the catch always runs; the resulting RuntimeException keeps
     * the original Exception as its cause for stack traces.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations of an empty body, from i = 0 while i < 10; nothing outside the loop is
     * touched.
     */
    void idleLoop() {
        for(int i=0;i<10;i++){}
    }

    void spinWait() {
        for(int i=0;i<10;i++){}
    }

    void pauseSpin() {
        for(int i=0;i<10;i++){}
    }

    void holdSpin() {
        for(int i=0;i<10;i++){}
    }
}
