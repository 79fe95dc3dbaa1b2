package unnamed;

/** A page of the photo preview's pager, as PhotoPreviewActivity.fragments holds it. */
public interface PhotoPageItem {
}
