// Stand-in for EMI's EmiRegistry.
package dev.emi.emi.api;

public interface EmiRegistry {}
