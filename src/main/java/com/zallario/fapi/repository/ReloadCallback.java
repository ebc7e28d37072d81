package com.zallario.fapi.repository;

/**
 * Told when a repository load ends: true when new data was stored.
 */
public interface ReloadCallback {
    void onReload(boolean reloaded);
}
