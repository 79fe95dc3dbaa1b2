package unnamed;

public final class LottieFrameTask implements Runnable0 {
    public final int mode;
    public final com.airbnb.lottie.a drawable;
    public final float progress;

    public LottieFrameTask(com.airbnb.lottie.a drawable, float progress, int mode) {
        this.mode = mode;
        this.drawable = drawable;
        this.progress = progress;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.airbnb.lottie.a drawable = this.drawable;
                AnimationContext animationContext = drawable.c;
                float progress = this.progress;
                // Without an animation context there are no start and end frames to map onto, so a
                // copy with the same mode is added to X instead of being applied now.
                if (animationContext == null) {
                    drawable.X.add(new LottieFrameTask(drawable, progress, 0));
                } else {
                    // Example: start 0, end 120 and progress 0.25 give frame 30, which becomes the
                    // new end of the range while the minimum frame stays the same.
                    float lerp = MathUtils.lerp(animationContext.startFrame, animationContext.endFrame, progress);
                    ValueAnimator2 valueAnimator = drawable.e;
                    valueAnimator.setFrameRange(valueAnimator.minFrame, lerp);
                }
                return;
            case 1:
                com.airbnb.lottie.a drawable2 = this.drawable;
                AnimationContext animationContext2 = drawable2.c;
                float progress2 = this.progress;
                if (animationContext2 == null) {
                    drawable2.X.add(new LottieFrameTask(drawable2, progress2, 1));
                } else {
                    // The cast truncates: start 0, end 100 and progress 0.333 give 33.3, so frame
                    // 33 is used.
                    drawable2.t((int) MathUtils.lerp(animationContext2.startFrame, animationContext2.endFrame, progress2));
                }
                return;
            default:
                this.drawable.v(this.progress);
                return;
        }
    }
}
