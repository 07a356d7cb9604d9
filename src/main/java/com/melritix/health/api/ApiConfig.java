package com.melritix.health.api;

/**
 * 用于配置 api 的公共常量
 */
public interface ApiConfig {

	enum Environment {
		test, pre, release
	}

	/** 当前环境 */
	Environment currentEnvironment = Environment.release;

}
