package com.zaltatia.epod.module_data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The reasons of load_decline_reasons/ or load_cancel_reasons/. A missing list reads as empty.
 */
public class DeclineReasonList {

    @SerializedName("results")
    private List<DeclineReason> declineReasonList;

    public List<DeclineReason> getDeclineReasonList() {
        if (declineReasonList == null) {
            declineReasonList = new ArrayList<>();
        }
        return declineReasonList;
    }
}
