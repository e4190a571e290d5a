// Stand-in for Votifier's VoteListener.
package com.vexsoftware.votifier.model;

public interface VoteListener {
	void voteMade(Vote vote);
}
