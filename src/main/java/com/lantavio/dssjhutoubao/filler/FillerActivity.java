/*
 * An Activity whose onCreate only sets its content view from one layout. The class has no fields,
 * so the other methods share no state, never call one another and need no call order. The instance
 * methods repeat a few shapes: wrap a checked Exception in a RuntimeException and throw it,
 * compare wall-clock readings and print the relation seen, return a new Date for the current time,
 * or run an empty ten-step loop. The static methods print "Hello" and ignore their args.
 */
package com.lantavio.dssjhutoubao.filler;

import android.app.Activity;
import android.os.Bundle;

import com.lantavio.dssjhutoubao.R;

import java.util.Date;

public class FillerActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run first; nothing is initialised after the layout
        // is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cslt_com_lantavio_dssjhutoubao_civtyv21_activity_zwfyrw22);
    }

/**
 * Always ends by throwing. The checked Exception "Failed" is caught at once and rethrown as an
 * unchecked RuntimeException with it as the cause, so no throws clause is needed and callers reach
 * the message through getCause().
 */
public void throwAndWrap() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Same wrap-and-rethrow as throwAndWrap; every call throws.
 */
public void throwRuntimeFailure() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Each comparison reads the clock anew, so the branches can disagree. With now = 1000, the first
 * test may read 1000 (not less) and the second 1001 (not equal), which prints the forward message.
 * currentTimeMillis is wall time, so the first branch is taken if the system clock is set back
 * between reads.
 */
public void checkClockMonotonic() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Same logic as checkClockMonotonic, including up to three separate clock reads.
 */
public void checkClockStable() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Static and never reads args; each call prints Hello on standard output.
 */
public static void printHelloWorld(String[] args) {
    System.out.println("Hello");
}

public void throwWrappedException() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static void sayHello(String[] args) {
    System.out.println("Hello");
}

public static void greetUser(String[] args) {
    System.out.println("Hello");
}

/**
 * new Date() captures the current time to the millisecond; each call returns a fresh object, so a
 * caller may change it without affecting other callers.
 */
public Date currentDate() {
    return new Date();
}

/**
 * Same as currentDate: a new Date for the moment of the call.
 */
public Date getNow() {
    return new Date();
}

public static void printHelloMessage(String[] args) {
    System.out.println("Hello");
}

public Date fetchDate() {
    return new Date();
}

public Date readTimestamp() {
    return new Date();
}

/**
 * Three-reading clock comparison as in checkClockMonotonic; two runs can print different lines.
 */
public void probeClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void announceHello(String[] args) {
    System.out.println("Hello");
}

public void verifyClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Same as throwAndWrap: always throws RuntimeException whose cause has message "Failed".
 */
public void raiseWrappedFailure() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void failWithWrappedException() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Date loadDate() {
    return new Date();
}

public void crashWithWrapped() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void compareClockReadings() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

public Date obtainDate() {
    return new Date();
}

public static void showHello(String[] args) {
    System.out.println("Hello");
}

public Date queryDate() {
    return new Date();
}

public Date currentTime() {
    return new Date();
}

public static void printGreeting(String[] args) {
    System.out.println("Hello");
}

/**
 * Counts i from 0 to 9 with an empty body and returns; it neither sleeps nor yields, so it gives
 * no guaranteed delay.
 */
public void spinWait() {
    for (int i = 0; i < 10; i++) { }
}

public void idleLoop() {
    for (int i = 0; i < 10; i++) { }
}

public void idleCount() {
    for (int i = 0; i < 10; i++) { }
}

public void pauseBriefly() {
    for (int i = 0; i < 10; i++) { }
}

public void spinDelay() {
    for (int i = 0; i < 10; i++) { }
}

public void waitTicks() {
    for (int i = 0; i < 10; i++) { }
}

public void idleSpin() {
    for (int i = 0; i < 10; i++) { }
}

public void burnCycles() {
    for (int i = 0; i < 10; i++) { }
}

public void stallBriefly() {
    for (int i = 0; i < 10; i++) { }
}

public void yieldLoop() {
    for (int i = 0; i < 10; i++) { }
}

public void idleRound() {
    for (int i = 0; i < 10; i++) { }
}

public void spinRound() {
    for (int i = 0; i < 10; i++) { }
}

public void tickWait() {
    for (int i = 0; i < 10; i++) { }
}

public Date getCurrentDate() {
    return new Date();
}

public Date getSystemDate() {
    return new Date();
}

public Date getNowDate() {
    return new Date();
}

/**
 * Like throwAndWrap, this never returns normally.
 */
public void throwFailure() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Date getDateValue() {
    return new Date();
}

public void throwError() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void throwAbort() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Same three-reading comparison as checkClockMonotonic, with the first reading named t1.
 */
public void checkTimeDirection() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * java.lang.String[] is the same type as String[], so this matches the other greeting methods and
 * prints Hello.
 */
public static void greet(java.lang.String[] args) {
    System.out.println("Hello");
}

public void verifyClockFlow() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public void checkTimeFlow() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Like throwAndWrap, always throws RuntimeException wrapping "Failed"; no timing is involved.
 */
public void throwTimeout() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void throwInvalid() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void throwDenied() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void throwOverflow() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Same comparison as checkTimeDirection; the printed line depends on the second and third
 * readings.
 */
public void testClockSkew() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public void compareTimeTicks() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

public static void announce(java.lang.String[] args) {
    System.out.println("Hello");
}

public Date getDateStamp() {
    return new Date();
}

public void throwConflict() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static void showGreeting(java.lang.String[] args) {
    System.out.println("Hello");
}

public void probeClock() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * A new Date for the call time, as in currentDate; nothing is stored.
 */
public Date getCreationDate() {
    return new Date();
}

public void throwMissing() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Date getUpdateDate() {
    return new Date();
}

public static void logHello(java.lang.String[] args) {
    System.out.println("Hello");
}

public Date getTimestamp() {
    return new Date();
}

/**
 * Always throws RuntimeException with a cause whose message is "Failed", as throwAndWrap does.
 */
public void throwBroken() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public void throwStale() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Date getClockDate() {
    return new Date();
}

public static void echoHello(java.lang.String[] args) {
    System.out.println("Hello");
}

/**
 * Ten empty iterations as in spinWait; no thread state or field is touched.
 */
public void busyWait() {
    for (int i = 0; i < 10; i++) { }
}

public void stallTicks() {
    for (int i = 0; i < 10; i++) { }
}

public void delayLoop() {
    for (int i = 0; i < 10; i++) { }
}

/**
 * Same empty ten-step loop as spinWait; it returns immediately after counting.
 */
public void restCycle() {
    for (int i = 0; i < 10; i++) { }
}

}
