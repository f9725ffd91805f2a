// Stand-in for the CBlocker API: a blocked command's settings.
package com.norvato.blocker.api;

import java.util.Map;

public record CCommand(Map<String, Object> values) {}
