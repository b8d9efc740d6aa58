// Stand-in for Agora RTC 2.x/3.x io.agora.rtc (not served; a native media engine): only the members this app calls.
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
}
