/*
 * Wraps a list of server objects together with the cache version they were sent under.
 */
package com.zallario.fapi.vo.network;

import java.util.List;

/**
 * A server file as Gson reads it: {"cache_inc": version, "data": [objects]}.
 */
public class BaseData<T> {

    public int cache_inc;

    public List<T> data;
}
