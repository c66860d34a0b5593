/*
 * Defines an activity that adds nothing to Capacitor's BridgeActivity, inheriting all of its
 * behavior.
 */
package pt.ralvanor.qrshield;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
