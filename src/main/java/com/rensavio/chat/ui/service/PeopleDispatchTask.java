package com.rensavio.chat.ui.service;

import com.rensavio.chat.ui.app.ChatApplication;
import com.amap.api.services.core.AMapException;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

class PeopleDispatchTask implements Runnable {

    final MyDateService service;
    final double latitude;
    final double longitude;

    PeopleDispatchTask(MyDateService service, double latitude, double longitude) {
        this.service = service;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void run() {
        try {
            String tarId = new String();
            if (service.peopleList.size() > 0) {
                for (int i = 0; i < service.peopleList.size(); i++) {
                    Thread.sleep(80);
                    try {
                    if (service.peopleList.get(i) != null
                            && !(SpUtils.getBoolean(ChatApplication.getAppContext(), "local" + "_" + service.peopleList.get(i).getUserid() + "_" + service.peopleList.get(i).getCreateTime(), false))) {
                        SpUtils.putBoolean(ChatApplication.getAppContext(), "local" + "_" + service.peopleList.get(i).getUserid() + "_" + service.peopleList.get(i).getCreateTime(), true);

                        if (service.peopleList.get(i).getType() == 2 || service.peopleList.get(i).getType() == 3 || service.peopleList.get(i).getType() == 5 || service.peopleList.get(i).getType() == 7) {
                        } else if (service.peopleList.get(i).getType() == 0 || service.peopleList.get(i).getType() == 4 || service.peopleList.get(i).getType() == 6
                                || service.peopleList.get(i).getType() == 8
                                || service.peopleList.get(i).getType() == 9) {
                            if (service.peopleList.get(i).getType() == 6 && service.peopleList.get(i).getContent().contains("^")) {
                                service.trimSavedContent(i, service.peopleList.get(i).getCreateTime());
                            } else if (service.peopleList.get(i).getType() == 9 && service.peopleList.get(i).getContent().contains("^")) {
                                service.trimSavedContent(i, service.peopleList.get(i).getCreateTime());
                            } else {
                                tarId = AppUtils.getTypeName(service.peopleList.get(i).getType());
                                service.locateAddress(tarId, i, latitude, longitude);
                            }
                        } else if (service.peopleList.get(i).getType() == 1) {
                            if (service.peopleList.get(i).getContent().contains("^")) {
                                service.trimSavedContent(i, service.peopleList.get(i).getCreateTime());
                                tarId = "火锅";
                                service.locateAddress(tarId, i, latitude, longitude);
                            } else if (service.peopleList.get(i).getContent().contains("&")) {
                                service.trimSavedContent(i, service.peopleList.get(i).getCreateTime());
                                tarId = "烧烤";
                                service.locateAddress(tarId, i, latitude, longitude);
                            } else if (service.peopleList.get(i).getContent().contains("(")) {
                                service.trimSavedContent(i, service.peopleList.get(i).getCreateTime());
                            } else {
                                tarId = AppUtils.getTypeName(1);
                                service.locateAddress(tarId, i, latitude, longitude);
                            }
                        }
                    }
                    } catch (AMapException e) {
                        e.printStackTrace();
                        SpUtils.putBoolean(ChatApplication.getAppContext(), "local" + "_" + service.peopleList.get(i).getUserid() + "_" + service.peopleList.get(i).getCreateTime(), false);
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
