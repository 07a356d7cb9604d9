/*
 * Builds three endpoint URLs by appending paths to ApiConstants.getUrl(). As interface fields they
 * are computed once, when the interface is initialized, so later base-URL changes never reach
 * them.
 */
package com.melritix.health.api.modules.fetalMovementCount;

import com.melritix.health.api.ApiConstants;

public interface FetalMovementCountApiConstants {

    static String FETALMOVEMENT_COUNT_ALL = ApiConstants.getUrl() + "htools/findFetalMovementRecord.json";

    static String ADD_FETALMOVEMENT_COUNT = ApiConstants.getUrl() + "htools/saveFetalMovementRecord.json";

    static String FETALMOVEMENT_YUNMAQUAN = ApiConstants.getUrl() + "htools/getYuMaQuanId.json";
}
