/*
 * Client entry point; its initialization hook does nothing.
 */
package com.telberex.client;

import net.fabricmc.api.ClientModInitializer;

public class TelbeRexClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {}
}
