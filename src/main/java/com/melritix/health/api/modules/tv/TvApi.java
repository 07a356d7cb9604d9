/*
 * Declares an empty public class with no fields or methods.
 */
package com.melritix.health.api.modules.tv;

public class TvApi {

}
