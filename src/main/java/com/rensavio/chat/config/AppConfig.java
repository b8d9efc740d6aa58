package com.rensavio.chat.config;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Run-time switches of the simulated incoming calls and small per-process records.
 */
public class AppConfig {

    /** Weight of the simulated calls: the higher, the likelier a call; kept in SP "SimulationWeight". */
    public static int simulationWeight = SpUtils.getInt(ChatApplication.getAppContext(), "SimulationWeight", 100);
    /** Selects the low-probability table of the simulated calls. */
    public static boolean lowProbability = false;
    /** Set while a call, a pending pushed call or typing keeps simulated calls from starting. */
    public static boolean stopSimulatedCall = false;

    /** Days ("yyyy-MM-dd") the daily sign-in already ran in this process. */
    public static Map<String, String> dayRecords = new HashMap<>();
    /** Users greeted from the lists, by user id. */
    public static Map<Long, String> greetedUsers = new HashMap<>();
}
