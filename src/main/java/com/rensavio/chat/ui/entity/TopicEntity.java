package com.rensavio.chat.ui.entity;

import java.io.Serializable;

/**
 * Reply of /api/topic/list; its data holds DataBean entries.
 */
public class TopicEntity {

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String bgPic;
        private int count;
        private boolean click;

        public String getBgPic() {
            return bgPic;
        }

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isClick() {
            return click;
        }

        public void setBgPic(String bgPic) {
            this.bgPic = bgPic;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
