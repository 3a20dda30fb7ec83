package com.elnetro.domain

import android.os.Parcel
import android.os.Parcelable

class MomentTopicBean() : Parcelable {
    //话题ID
    var topicId: Long = 0

    //话题名称
    var topic: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(topicId)
        parcel.writeString(topic)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks the Parcelable creator up by that name.
     */
    companion object CREATOR : Parcelable.Creator<MomentTopicBean> {
        /**
         * Reads must follow writeToParcel's order, topicId then topic, or the fields get swapped.
         * The bean keeps its one no-argument constructor: fastjson, which builds it from the
         * moment feeds, cannot pick a constructor of a Kotlin class that has two.
         */
        override fun createFromParcel(parcel: Parcel): MomentTopicBean {
            val bean = MomentTopicBean()
            bean.topicId = parcel.readLong()
            bean.topic = parcel.readString()
            return bean
        }

        override fun newArray(size: Int): Array<MomentTopicBean?> {
            return arrayOfNulls<MomentTopicBean>(size)
        }
    }
}
