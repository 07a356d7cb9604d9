/*
 * Empty serializable base class; HealthTaskSignResult extends it to share this type.
 */
package com.melritix.health.api.bean;

import java.io.Serializable;

public class BaseHealthTask implements Serializable{
}
