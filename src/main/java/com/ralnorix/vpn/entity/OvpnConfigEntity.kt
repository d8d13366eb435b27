/*
 * Holds an ovpnConfig string and its urlType; Gson reads both by these JSON names, and it can be
 * passed between components as a Parcelable.
 */
package com.ralnorix.vpn.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class OvpnConfigEntity(
    @SerializedName("ovpnConfig")
    val ovpnConfig: String,
    
    @SerializedName("urlType")
    var urlType:String
):Parcelable
