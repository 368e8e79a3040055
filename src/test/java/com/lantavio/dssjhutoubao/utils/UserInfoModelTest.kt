package com.lantavio.dssjhutoubao.utils

import com.lantavio.dssjhutoubao.APP
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserInfoModelTest {
    @Test
    fun defaultsUntilSetThenStoredOnDisk() {
        assertTrue(UserInfoModel.getIsFirstTime())
        assertTrue(UserInfoModel.getIsFirstVip())
        assertTrue(UserInfoModel.getIsFirstNormal())
        assertEquals(false, UserInfoModel.getIsCheckFlag())
        assertEquals("", UserInfoModel.getDjid())
        assertEquals("0", UserInfoModel.getIsCurrChannel())
        assertEquals(0L, UserInfoModel.getSpTime())
        assertEquals("", UserInfoModel.getVideoHistory())

        UserInfoModel.setIsFirstTime(false)
        UserInfoModel.setDjid("dj-7")
        UserInfoModel.setSpTime(42L)
        UserInfoModel.setVideoHistory("[{\"name\":\"a\"}]")
        assertEquals(false, UserInfoModel.getIsFirstTime())
        assertEquals("dj-7", UserInfoModel.getDjid())
        assertEquals(42L, UserInfoModel.getSpTime())
        assertEquals("[{\"name\":\"a\"}]", UserInfoModel.getVideoHistory())

        // What a new process would read back: the preferences file written to disk.
        val file = File(APP.instance.dataDir, "shared_prefs/user_info.xml")
        val deadline = System.currentTimeMillis() + 5000
        while (!(file.exists() && file.readText().contains("dj-7")) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val xml = file.readText()
        assertTrue(xml, xml.contains("<boolean name=\"isFirstTime\" value=\"false\" />") &&
            xml.contains("<long name=\"spTime\" value=\"42\" />"))
    }
}
