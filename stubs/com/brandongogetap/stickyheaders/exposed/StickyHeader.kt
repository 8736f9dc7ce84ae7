// Stand-in for the sticky-headers library's com.brandongogetap.stickyheaders.exposed.StickyHeader: marks an adapter item as a section header.
package com.brandongogetap.stickyheaders.exposed

interface StickyHeader
