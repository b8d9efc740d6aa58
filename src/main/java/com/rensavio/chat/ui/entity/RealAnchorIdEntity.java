package com.rensavio.chat.ui.entity;

/**
 * Reply of /api/voice/real/anchor: the real anchor behind a virtual one.
 */
public class RealAnchorIdEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private long anchorid;

        public long getAnchorid() {
            return anchorid;
        }

        public void setAnchorid(long anchorid) {
            this.anchorid = anchorid;
        }
    }
}
