#!/usr/bin/env python3
"""Stand-in for the app's backend server (outside code): serves the calls that the app makes,
each answer computed from data.json beside this file and the request. Updates stay in memory.

Usage: python3 stubs/server.py [PORT]   (or PORT=... in the environment; default 8080)
"""
import json, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8"))
USER_KEYS = set(DATA["user"]) - {"userid"} | {"password", "pay_password"}
PAGE_SIZE = 20


def public_user():
    return {k: v for k, v in DATA["user"].items() if k not in ("password", "pay_password")}


def handle(method, path, q):
    """Returns (status, msg, data) for one call; q maps each parameter to its value."""
    if method == "GET" and path == "/api/user/service_qrcode":
        return 200, "ok", DATA["service"]
    if method == "GET" and path == "/api/app/version":
        return 200, "ok", DATA["version"]
    if method == "GET" and path == "/api/agreement":
        agreement = DATA["agreements"].get(q.get("type", ""))
        return (200, "ok", agreement) if agreement else (404, "no such agreement", None)
    if method == "GET" and path == "/api/user/info":
        return 200, "ok", public_user()
    if method == "POST" and path == "/api/user/update":
        key = q.get("key")
        if key not in USER_KEYS:
            return 400, "unknown key: %s" % key, None
        old = DATA["user"].get(key)
        DATA["user"][key] = int(q.get("value", 0)) if isinstance(old, int) else q.get("value", "")
        return 200, "ok", public_user()
    if method == "GET" and path == "/api/goods/search":
        keyword, kind = q.get("keyword", ""), q.get("type")
        return 200, "ok", [{k: v for k, v in g.items() if k not in ("detail", "description", "images")}
                           for g in DATA["goods"] if keyword in g["title"] and (not kind or str(g["type"]) == kind)]
    if method == "GET" and path == "/api/goods/detail":
        goods = [g for g in DATA["goods"] if str(g["id"]) == q.get("id")]
        return (200, "ok", goods[0]) if goods else (404, "no such goods", None)
    if method == "GET" and path == "/api/order/types":
        return 200, "ok", DATA["order_types"]
    if method == "GET" and path == "/api/order/list":
        def matches(o):
            return (str(o["owner"]) == q.get("owner", str(o["owner"]))
                    and q.get("status", "all") in ("all", str(o["status"]))
                    and q.get("order_type", "0") in ("0", "", str(o["order_type"]))
                    and o["time"].startswith(q.get("time", ""))
                    and q.get("category", o["category"]) in ("", o["category"]))
        page = int(q.get("page", "1") or 1)
        found = [o for o in DATA["orders"] if matches(o)]
        return 200, "ok", found[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]
    return 404, "not found", None


class Handler(BaseHTTPRequestHandler):
    def reply(self, method):
        url = urlparse(self.path)
        query = url.query
        if method == "POST":
            query = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode("utf-8")
        params = {k: v[0] for k, v in parse_qs(query, keep_blank_values=True).items()}
        status, msg, data = handle(method, url.path, params)
        body = json.dumps({"status": status, "msg": msg, "data": data}, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.reply("GET")

    def do_POST(self):
        self.reply("POST")


if __name__ == "__main__":
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("PORT", 8080))
    print("server stand-in on http://127.0.0.1:%d" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
