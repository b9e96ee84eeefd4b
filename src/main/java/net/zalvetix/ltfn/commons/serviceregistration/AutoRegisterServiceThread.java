package net.zalvetix.ltfn.commons.serviceregistration;

import static net.zalvetix.ltfn.commons.appresources.AppConstants.AUTO_REGISTER_SERVICE_INTERVAL;

import net.zalvetix.ltfn.commons.serviceregister.ServiceRegisterAPI;

public class AutoRegisterServiceThread extends Thread {

	private int serviceId=0;
	
	@Override
	public void run() {
		// Check the registration once a minute and register the service if it is missing
		while (true) {
			try {
				// Registration failures are only printed, so the loop keeps retrying every minute
				// instead of the thread dying.
				try {
					if (!ServiceRegisterAPI.serviceAlreadyRegistered()) {
						serviceId = ServiceRegisterAPI.registerService();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				Thread.sleep(AUTO_REGISTER_SERVICE_INTERVAL);
			} catch (InterruptedException e) {
				// An interrupt stops the thread, with its flag kept for whoever asked it to stop.
				e.printStackTrace();
				Thread.currentThread().interrupt();
				return;
			}
		}
	}
	
	public int getServiceId() {
		return serviceId;
	}
	
	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}
	
}
