/*
 * Declares the medication-reminder requests as annotated interface methods. Each @Method url
 * matches the name of a constant in TakeMedicineAssistantConstants, and each @Parameter gives the
 * name an argument is sent under. The last argument is a JsonListener whose type argument names
 * the reply bean. The methods return void, so any result has to come back through that listener.
 */
package com.melritix.health.api.modules.takeMedicineAssistant;

import com.melritix.health.api.JsonListener;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.modules.takeMedicineAssistant.bean.Medicine;
import com.melritix.health.api.modules.takeMedicineAssistant.bean.TakeMedicine;
import com.melritix.health.api.modules.takeMedicineAssistant.bean.TakeMedicineDetail;
import com.melritix.health.api.modules.takeMedicineAssistant.bean.TakeMedicinePunchDetail;
import com.melritix.health.api.modules.takeMedicineAssistant.bean.TakeMedicineTimes;

public interface TakeMedicineAssistantApi {

    /**
     * Saves a plan. The id is a String here, while the detail, delete, punch-list and punch
     * requests take it as an int. hasring and hasshake are ints, like the matching TakeMedicine
     * fields.
     */
    @Method(url = "SAVE_TAKE_MEDICINE")
    void requestSaveTakeMedicine(@Parameter(name = "id") String id,
                                 @Parameter(name = "drugcode") String drugcode,
                                 @Parameter(name = "drugname") String drugname,
                                 @Parameter(name = "frequencyid") String frequencyid,
                                 @Parameter(name = "timing") String timing,
                                 @Parameter(name = "enddate") String enddate,
                                 @Parameter(name = "hasring") int hasring,
                                 @Parameter(name = "hasshake") int hasshake,
                                 JsonListener<String> l);

    @Method(url = "TAKE_MEDICINE_LIST")
    void requestTakeMedicine(JsonListener<TakeMedicine> l);

    @Method(url = "TAKE_MEDICINE_DETAIL")
    void requestTakeMedicineDetail(@Parameter(name = "id") int id,
                                   JsonListener<TakeMedicineDetail> l);

    /**
     * Pairs the plan id with a month String, so callers must format the month as the server
     * expects.
     */
    @Method(url = "TAKE_MEDICINE_PUNCH_LIST")
    void requestTakeMedicinePunchList(@Parameter(name = "id") int id,
                                      @Parameter(name = "month") String month,
                                      JsonListener<TakeMedicinePunchDetail> l);

    @Method(url = "DELETE_TAKE_MEDICINE")
    void requestDeleteTakeMedicine(@Parameter(name = "id") int id,
                                   JsonListener<String> l);

    /**
     * Looks up a drug by scanned code, with sign and timestamp sent beside it. The reply is a
     * Medicine carrying isfound and drugname.
     */
    @Method(url = "TAKE_MEDICINE_SCAN_CODE")
    void requestTakeMedicineScanCode(@Parameter(name = "code") String code,
                                     @Parameter(name = "sign") String sign,
                                     @Parameter(name = "timestamp") long timestamp,
                                     JsonListener<Medicine> l);

    @Method(url = "TAKE_MEDICINE_TIMES_LIST")
    void requestTakeMedicineTimes(JsonListener<TakeMedicineTimes> l);

    @Method(url = "TAKE_MEDICINE_PUNCH")
    void requestTakeMedicinePunch(@Parameter(name = "id") int id,
                                  @Parameter(name = "timing") String timing,
                                  JsonListener<String> l);

}
