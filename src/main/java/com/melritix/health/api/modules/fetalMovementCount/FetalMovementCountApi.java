/*
 * Declares the fetal movement requests: a paged record fetch, a save of one counted session, and a
 * lookup with no arguments whose reply is a String. Each method returns void and hands its result
 * to its JsonListener. Each url key matches a field name in FetalMovementCountApiConstants.
 */
package com.melritix.health.api.modules.fetalMovementCount;

import com.melritix.health.api.JsonListener;
import com.melritix.health.api.annotation.Method;
import com.melritix.health.api.annotation.Parameter;
import com.melritix.health.api.modules.fetalMovementCount.bean.FetalMovementCount;

/**
 * 胎动计数
 */
public interface FetalMovementCountApi {

    @Method(url = "FETALMOVEMENT_COUNT_ALL")
    void requestFetalMovementCount(@Parameter(name = "pageNo") int pageNo,
                               @Parameter(name = "pageSize") int pageSize,
                               JsonListener<FetalMovementCount> jsonListener);

    /**
     * count is declared as a String, while the two times are longs tagged starttime and endtime.
     */
    @Method(url = "ADD_FETALMOVEMENT_COUNT")
    void requestAddFetalMovementCount(@Parameter(name = "count") String count,
                                    @Parameter(name = "starttime") long starttime,
                                      @Parameter(name = "endtime") long endtime,
                                    JsonListener<FetalMovementCount> jsonListener);

    @Method(url = "FETALMOVEMENT_YUNMAQUAN")
    void requestFetalMovementYunMaQuan(JsonListener<String> jsonListener);

}
