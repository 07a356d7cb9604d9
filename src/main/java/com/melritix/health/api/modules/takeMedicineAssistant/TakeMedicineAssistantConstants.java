/*
 * Builds the medication-reminder endpoint addresses by appending a medicationremind/ path to
 * ApiConstants.getHealthUrl(). These interface fields are static but not compile-time constants,
 * so each concatenation runs once when the interface is initialized. A base URL changed after that
 * point is not picked up.
 */
package com.melritix.health.api.modules.takeMedicineAssistant;

import com.melritix.health.api.ApiConstants;

public interface TakeMedicineAssistantConstants {

    String TAKE_MEDICINE_LIST = ApiConstants.getHealthUrl() + "medicationremind/getRemindList.json";
    String SAVE_TAKE_MEDICINE =  ApiConstants.getHealthUrl() + "medicationremind/saveRemindPlan.json";

    String TAKE_MEDICINE_TIMES_LIST = ApiConstants.getHealthUrl() + "medicationremind/getAllFrequency.json";
    String DELETE_TAKE_MEDICINE = ApiConstants.getHealthUrl() + "medicationremind/delRemindPlan.json";

    String TAKE_MEDICINE_DETAIL = ApiConstants.getHealthUrl() + "medicationremind/getRemindDetail.json";
    String TAKE_MEDICINE_PUNCH_LIST = ApiConstants.getHealthUrl() + "medicationremind/getPunchRecord.json";
    String TAKE_MEDICINE_SCAN_CODE = ApiConstants.getHealthUrl() + "medicationremind/getDrugNameByCode.json";
    String TAKE_MEDICINE_PUNCH = ApiConstants.getHealthUrl() + "medicationremind/punchCard.json";

}
