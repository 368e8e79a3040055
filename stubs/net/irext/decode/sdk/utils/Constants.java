// Stand-in for the IRext decoder's constants (net.irext.decode.sdk.utils.Constants): the category,
// power, wind-speed, swing and function codes the app passes to the decoder.
package net.irext.decode.sdk.utils;

public class Constants {

    public enum CategoryID {
        AIR_CONDITIONER(1);

        private final int value;

        CategoryID(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ACPower {
        POWER_ON(0);

        private final int value;

        ACPower(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ACWindSpeed {
        SPEED_AUTO(0);

        private final int value;

        ACWindSpeed(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ACSwing {
        SWING_ON(0);

        private final int value;

        ACSwing(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ACFunction {
        FUNCTION_SWITCH_POWER(1), FUNCTION_CHANGE_MODE(2), FUNCTION_TEMPERATURE_UP(3), FUNCTION_TEMPERATURE_DOWN(4),
        FUNCTION_SWITCH_WIND_SPEED(5), FUNCTION_SWITCH_WIND_DIR(6), FUNCTION_SWITCH_SWING(7);

        private final int value;

        ACFunction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
