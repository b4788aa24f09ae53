/*
 * Empty marker event; posting it dismisses each dialog DialogHelper opened.
 */
package com.module.event;

public final class CloseDialogEvent {
}
