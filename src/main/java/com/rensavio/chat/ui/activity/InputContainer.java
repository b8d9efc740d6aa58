package com.rensavio.chat.ui.activity;

/**
 * Prices of the chat input: what one text message costs in voice-chat mode and in video-chat
 * mode. MessageActivity charges it per message while coins are hidden, and takes a new one from
 * ConfigManager when the price refresh event arrives. Until then every price is 0.
 */
public class InputContainer {

    public static GiftInfo giftInfo = new GiftInfo();

    public static class GiftInfo {
        private Data data = new Data();

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    public static class Data {
        private Price price = new Price();

        public Price getPrice() {
            return price;
        }

        public void setPrice(Price price) {
            this.price = price;
        }
    }

    public static class Price {
        private int voiceTextPrice;
        private int videoTextPrice;

        public int getVoiceTextPrice() {
            return voiceTextPrice;
        }

        public void setVoiceTextPrice(int voiceTextPrice) {
            this.voiceTextPrice = voiceTextPrice;
        }

        public int getVideoTextPrice() {
            return videoTextPrice;
        }

        public void setVideoTextPrice(int videoTextPrice) {
            this.videoTextPrice = videoTextPrice;
        }
    }
}
