package com.chad.library;

/**
 * Mapper of the adapter library. Like the base module, it has no data-binding layouts and no
 * variables of its own, so it answers exactly as that module's mapper does.
 */
public class DataBinderMapperImpl extends com.rk.commonlibrary.DataBinderMapperImpl {
}
