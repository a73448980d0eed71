package anchors

/** A Compose slot-table anchor: location is the group index it marks (negative from the gap end). */
class SlotAnchor(var location: Int)
