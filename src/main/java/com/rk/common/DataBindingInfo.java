package com.rk.common;

/**
 * databinding生成代码的信息
 */
public class DataBindingInfo {
}
