/*
 * Reporting callback that can flush, expose its ReporterState, and report a long value together
 * with an entry and some text.
 */
package app.core;

public interface ReporterCallback {
  void flush();

  ReporterState getState();

  void report(long value, ReportModel.Entry entry, String text);
}
