/*
 * Lowers the simulation weight on each run, clamps it at zero, saves it and reports it through
 * service.sendWeightMessage. Until service.reduced is set, each run also adds baseWeight to the
 * stored "deleteWeight" total.
 */
package com.rensavio.chat.ui.service;

import android.util.Log;

import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

import java.util.TimerTask;

class SimulationWeightTask extends TimerTask {
    final MyTimerService service;

    SimulationWeightTask(MyTimerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!service.reduced) {
            int weightReduce = SpUtils.getInt(ChatApplication.getAppContext(), "deleteWeight", 0);
            Log.i("加强版模拟通话", "存入的权重减等值为" + weightReduce);
            // Only an exact stored value of 49 stops the accumulation. For example, with
            // baseWeight 7 the total goes 7, 14, …, 49, and the next run then sets reduced and
            // switches baseWeight to 12 for all later runs.
            if (weightReduce != 49) {
                weightReduce = weightReduce + MyTimerService.baseWeight;
                SpUtils.putInt(ChatApplication.getAppContext(), "deleteWeight", weightReduce);
            } else {
                service.reduced = true;
                MyTimerService.baseWeight = 12;

            }
        }
        AppConfig.simulationWeight -= MyTimerService.baseWeight;
        // Clamps at zero; for example, a weight of 5 minus 12 gives -7, which is stored as 0.
        if (AppConfig.simulationWeight < 0){
            AppConfig.simulationWeight = 0;
        }
        SpUtils.putInt(ChatApplication.getAppContext(), "SimulationWeight", AppConfig.simulationWeight);
        Log.i("加强版模拟通话", "权重计算，当前权重为" + AppConfig.simulationWeight);
        service.sendWeightMessage();
    }
}
