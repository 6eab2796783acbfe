package com.dratatra.ydzy.net.request.mine

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The authentication draft: kept in MMKV between steps and posted as COMMIT_AUTH_DATA.
 * steps is the step reached (0 company, 1 person).
 */
@Parcelize
data class AuthResp(
    var steps: Int,
    val userId: String?,
    val phone: String?,
    var companyName: String? = null,
    var companyCity: String? = null,
    var cityCode: String? = null,
    var companyProve: String? = null,
    var companyCard: String? = null,
    var companyLogo: String? = null,
    var companyInfo: String? = null,
    var userName: String? = null,
    var idNumber: String? = null,
    var personSFZZM: String? = null,
    var personSFZFM: String? = null,
    var personSFZSC: String? = null,
) : Parcelable
