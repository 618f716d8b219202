package app.parallel

/** Whether the bit set of access rights (UserInfo.participantAccessRights) holds the right's flag. */
fun containsAccessRight(accessRights: Long, accessRight: FeatureFlag): Boolean =
    accessRights and accessRight.flag != 0L
