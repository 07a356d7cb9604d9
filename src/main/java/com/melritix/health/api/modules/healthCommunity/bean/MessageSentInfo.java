/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.melritix.health.api.modules.healthCommunity.bean;

public class MessageSentInfo {
}
