// Stand-in for the CBlocker API.
package com.norvato.blocker.api;

import java.util.Map;

public record CCommand(Map<String, Object> values) {}
