/*
 * A mutable holder for the single int id that a load is keyed by.
 */
package com.zallario.fapi.vo.utils;

/**
 * The id a repository load is made for: the app id, or the season id of the fixtures.
 */
public class BaseId {

    public int baseId;
}
