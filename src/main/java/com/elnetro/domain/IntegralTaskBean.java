/*
 * Holds a serializable snapshot of task data: several int counters, a long taskIntegral and four
 * lists of the nested Bean type, for box, duration, routine and superWin tasks. Each list and
 * counter is set on its own, so a counter such as boxNum is not kept in step with
 * boxTaskList.size(). Each Bean describes one task by its taskId, two description strings, a url,
 * an int state and a long rewardIntegral.
 */
package com.elnetro.domain;

import java.io.Serializable;
import java.util.List;

public class IntegralTaskBean implements Serializable {
    private int boxNum;
    /**
     * All four lists share the same Bean type, so an entry carries nothing saying which list it
     * came from, and code that moves entries between lists must track that itself.
     */
    private List<IntegralTaskBean.Bean> boxTaskList;
    /**
     * A plain int; the class gives no meaning to its values and accepts any number.
     */
    private int check;
    /**
     * Java serialization records fields by name, so renaming commonTims changes the stored form,
     * and objects serialized earlier no longer match.
     */
    private int commonTims;
    private int dayP2;
    private int dayPoints;
    /**
     * duration and totalDuration are set independently, and nothing checks that duration stays
     * within totalDuration.
     */
    private int duration;
    private List<IntegralTaskBean.Bean> durationTaskList;
    private int playTimes;
    private List<IntegralTaskBean.Bean> routineTaskList;
    private int signNum;
    private List<IntegralTaskBean.Bean> superWinTaskList;
    /**
     * The only long counter here; the int counters beside it top out at 2147483647.
     */
    private long taskIntegral;
    private int totalDuration;

    public int getBoxNum() {
        return boxNum;
    }

    public void setBoxNum(int boxNum) {
        this.boxNum = boxNum;
    }

    public List<IntegralTaskBean.Bean> getBoxTaskList() {
        return boxTaskList;
    }

    public void setBoxTaskList(List<IntegralTaskBean.Bean> boxTaskList) {
        this.boxTaskList = boxTaskList;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getCommonTims() {
        return commonTims;
    }

    public void setCommonTims(int commonTims) {
        this.commonTims = commonTims;
    }

    public int getDayP2() {
        return dayP2;
    }

    public void setDayP2(int dayP2) {
        this.dayP2 = dayP2;
    }

    public int getDayPoints() {
        return dayPoints;
    }

    public void setDayPoints(int dayPoints) {
        this.dayPoints = dayPoints;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<IntegralTaskBean.Bean> getDurationTaskList() {
        return durationTaskList;
    }

    public void setDurationTaskList(List<IntegralTaskBean.Bean> durationTaskList) {
        this.durationTaskList = durationTaskList;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public List<IntegralTaskBean.Bean> getRoutineTaskList() {
        return routineTaskList;
    }

    public void setRoutineTaskList(List<IntegralTaskBean.Bean> routineTaskList) {
        this.routineTaskList = routineTaskList;
    }

    public int getSignNum() {
        return signNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public List<IntegralTaskBean.Bean> getSuperWinTaskList() {
        return superWinTaskList;
    }

    public void setSuperWinTaskList(List<IntegralTaskBean.Bean> superWinTaskList) {
        this.superWinTaskList = superWinTaskList;
    }

    public long getTaskIntegral() {
        return taskIntegral;
    }

    public void setTaskIntegral(long taskIntegral) {
        this.taskIntegral = taskIntegral;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * A static nested class, so its entries hold no reference to an enclosing IntegralTaskBean and
     * can be created and serialized alone.
     */
    public static class Bean implements Serializable {
        private long rewardIntegral;
        /**
         * Any int is accepted as state, since this class defines no fixed set of states.
         */
        private int state;
        private String taskDesc;
        /**
         * taskDesc2 is a second, independent string, so either one may be null while the other is
         * set.
         */
        private String taskDesc2;
        private long taskId;
        private String url;

        public long getRewardIntegral() {
            return rewardIntegral;
        }

        public void setRewardIntegral(long rewardIntegral) {
            this.rewardIntegral = rewardIntegral;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public String getTaskDesc2() {
            return taskDesc2;
        }

        public void setTaskDesc2(String taskDesc2) {
            this.taskDesc2 = taskDesc2;
        }

        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
