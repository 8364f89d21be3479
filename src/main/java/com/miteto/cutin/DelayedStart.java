/*
 * Calls engine.start() after the posted delay unless the service was destroyed in the meantime.
 */
package com.miteto.cutin;

class DelayedStart implements Runnable {
	final CutinService service;
	DelayedStart(CutinService service) {
		this.service = service;
	}
	@Override
	public void run() {
		if (!service.destroyed) {
			service.engine.start();
		}
	}
}
