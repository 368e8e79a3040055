// Stand-in for the IRext decoder's air-conditioner state (net.irext.decode.sdk.bean.ACStatus).
package net.irext.decode.sdk.bean;

public class ACStatus {
    public int acPower;
    public int acMode;
    public int acTemp;
    public int acWindSpeed;
    public int acWindDir;
    public int acDisplay;
    public int acTimer;
    public int acSleep;

    public void setAcPower(int acPower) {
        this.acPower = acPower;
    }

    public void setAcMode(int acMode) {
        this.acMode = acMode;
    }

    public void setAcTemp(int acTemp) {
        this.acTemp = acTemp;
    }

    public void setAcWindSpeed(int acWindSpeed) {
        this.acWindSpeed = acWindSpeed;
    }

    public void setAcWindDir(int acWindDir) {
        this.acWindDir = acWindDir;
    }

    public void setAcDisplay(int acDisplay) {
        this.acDisplay = acDisplay;
    }

    public void setAcTimer(int acTimer) {
        this.acTimer = acTimer;
    }

    public void setAcSleep(int acSleep) {
        this.acSleep = acSleep;
    }
}
