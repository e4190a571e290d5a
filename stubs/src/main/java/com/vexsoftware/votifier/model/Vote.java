// Stand-in for Votifier's Vote.
package com.vexsoftware.votifier.model;

/**
 * Lacks Votifier's address and timestamp fields.
 */
public class Vote {
	final String username;
	final String serviceName;

	public Vote(String username, String serviceName) {
		this.username = username;
		this.serviceName = serviceName;
	}

	public String getUsername() {
		return username;
	}

	public String getServiceName() {
		return serviceName;
	}
}
