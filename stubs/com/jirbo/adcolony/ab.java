package com.jirbo.adcolony;

/**
 * Stand-in for AdColony's ad (obfuscated name kept): an ad of one zone, played through at once
 * when its zone is available, and the outcome of that attempt.
 */
public class ab
{
	private final String zoneId;
	ad listener;
	private boolean shown = false;

	ab(String zoneId)
	{
		this.zoneId = zoneId;
	}

	/** Whether the ad was shown. */
	public boolean a()
	{
		return shown;
	}

	/** Whether the attempt ended with no ad played: the stand-in skips none that it shows. */
	public boolean b()
	{
		return !shown;
	}

	void play(boolean v4vc)
	{
		shown = v.zones.contains(zoneId);
		if (shown && listener != null)
		{
			listener.onAdColonyAdStarted(this);
		}
		if (shown && v4vc && v.rewardListener != null)
		{
			v.rewardListener.onAdColonyV4VCReward(new az(zoneId));
		}
		if (listener != null)
		{
			listener.onAdColonyAdAttemptFinished(this);
		}
	}
}
