// Stand-in for Votifier's VotifierEvent.
package com.vexsoftware.votifier.model;

/**
 * Not a Bukkit Event, unlike Votifier's.
 */
public class VotifierEvent {
	final Vote vote;

	public VotifierEvent(Vote vote) {
		this.vote = vote;
	}

	public Vote getVote() {
		return vote;
	}
}
