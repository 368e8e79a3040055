package com.lantavio.dssjhutoubao.filler;

import android.app.Activity;
import android.os.Bundle;

import com.lantavio.dssjhutoubao.R;

import java.util.Date;

public class FillerActivity extends Activity {

	/**
	 * Each instance shows its layout and does nothing else; every other method here is independent
	 * of the screen and of each other.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cslt_com_lantavio_dssjhutoubao_tyzfabb27_activity_zrpzaj9);
	}

	/**
	 * Every date getter below returns a fresh Date at the current wall-clock millisecond, so two
	 * calls can differ and system clock changes show up directly.
	 */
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
	 * Every throw method below always fails: the checked Exception is wrapped so callers need no
	 * throws clause, and the cause message is always "Failed".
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
	 * The args array is never read, so null or empty input behaves the same as any other.
	 */
	public static void sayHello(java.lang.String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Every clock check below reads the clock twice after t1, so the three branches do not test
	 * one sample; the first message appears only if the wall clock is set back between reads.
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

	public static void printGreeting(java.lang.String[] args) {
		System.out.println("Hello");
	}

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
	 * Every loop below runs ten empty iterations and gives no fixed delay; the runtime may drop it
	 * entirely.
	 */
	public void idleLoop() {
		for (int i = 0; i < 10; i++) { }
	}

	public void spinWait() {
		for (int i = 0; i < 10; i++) { }
	}

	public void pauseBriefly() {
		for (int i = 0; i < 10; i++) { }
	}

	public void busyWait() {
		for (int i = 0; i < 10; i++) { }
	}

	public void stallTicks() {
		for (int i = 0; i < 10; i++) { }
	}

	public void delayLoop() {
		for (int i = 0; i < 10; i++) { }
	}

	public void restCycle() {
		for (int i = 0; i < 10; i++) { }
	}
}
