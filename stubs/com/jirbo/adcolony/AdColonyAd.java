package com.jirbo.adcolony;

/**
 * Stand-in for AdColony's ad: an ad of one zone, played through at once
 * when its zone is available, and the outcome of that attempt.
 */
public class AdColonyAd
{
	private final String zoneId;
	AdColonyAdListener listener;
	private boolean shown = false;

	AdColonyAd(String zoneId)
	{
		this.zoneId = zoneId;
	}

	/** Whether the ad was shown. */
	public boolean shown()
	{
		return shown;
	}

	/** Whether the attempt ended with no ad played: the stand-in skips none that it shows. */
	public boolean notShown()
	{
		return !shown;
	}

	void play(boolean v4vc)
	{
		shown = AdColony.zones.contains(zoneId);
		if (shown && listener != null)
		{
			listener.onAdColonyAdStarted(this);
		}
		if (shown && v4vc && AdColony.rewardListener != null)
		{
			AdColony.rewardListener.onAdColonyV4VCReward(new AdColonyV4VCReward(zoneId));
		}
		if (listener != null)
		{
			listener.onAdColonyAdAttemptFinished(this);
		}
	}
}
