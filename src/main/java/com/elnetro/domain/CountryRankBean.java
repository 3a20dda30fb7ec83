/*
 * Mutable serializable holder of two lists, personModel and roomModel, that share one nested
 * element type, Bean. Each accessor stores or returns the list reference as given, so both lists
 * start null and callers mutate the held list directly through a getter.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class CountryRankBean implements Serializable {
    private List<CountryRankBean.Bean> personModel;
    private List<CountryRankBean.Bean> roomModel;

    public List<CountryRankBean.Bean> getPersonModel() {
        return personModel;
    }

    public void setPersonModel(List<CountryRankBean.Bean> personModel) {
        this.personModel = personModel;
    }

    public List<CountryRankBean.Bean> getRoomModel() {
        return roomModel;
    }

    public void setRoomModel(List<CountryRankBean.Bean> roomModel) {
        this.roomModel = roomModel;
    }

    /**
     * Static nested element type used by both lists; its crId is a long, its String fields
     * profilePath, roomIcon and title default to null, and sex defaults to zero.
     */
    public static class Bean implements Serializable {
        private long crId;
        private String profilePath;
        private String roomIcon;
        private int sex;
        private String title;

        public long getCrId() {
            return crId;
        }

        public void setCrId(long crId) {
            this.crId = crId;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public void setProfilePath(String profilePath) {
            this.profilePath = profilePath;
        }

        public String getRoomIcon() {
            return roomIcon;
        }

        public void setRoomIcon(String roomIcon) {
            this.roomIcon = roomIcon;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
