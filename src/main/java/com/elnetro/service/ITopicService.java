package com.elnetro.service;

import java.io.Serializable;
import java.util.List;

/**
 * Types of the topic-room requests of TopicRoomService.
 */
public interface ITopicService {

    /**
     * Topic tags and the backgrounds a topic room can use.
     */
    class TopicsAndTopicBgsBean implements Serializable {
        public List<Bean> tag;
        public List<Bean> bg;

        public List<Bean> getTag() {
            return tag;
        }

        public List<Bean> getBg() {
            return bg;
        }

        /**
         * One topic tag or background.
         */
        public static class Bean implements Serializable {
            public long urlId;
            public String url;
            public String des;

            public long getUrlId() {
                return urlId;
            }

            public String getUrl() {
                return url;
            }

            public String getDes() {
                return des;
            }
        }
    }
}
